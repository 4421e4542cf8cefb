package com.km.enemysp.id;

public class App extends WipiDefine {

 // Player Information.	
 PLAYINFO g_PlayInfo;
 
 // Weapons
  WEAPON[] g_Weapon;
  
// Enemy INFORMATION
  ENEMY[] g_Enemy;
  
// Object INFORMATION
  int m_iObecjtNum;
  int m_iObecjtCount; 
  OBJECT[] g_Object;
  
  short m_iEPAniFrame;
  
  
  WallEffect g_WallEffect;
  int m_iWallEffectIdx;
 // EFFECT of the ground
  GroundEffect g_GroundEffect;
  int m_iGroundEffectIdx;
  
  
  String m_iBrickGoldCount;
  String m_iItemHeadShot;
  int m_iEnemyCountMax;
  String m_iCharacter;
  String m_iBlackBoxEffect;
  String m_iEnemyDeadCount;
  short m_iWhiteAniFrame;
  int m_iWhiteN;
  int m_iElevatorBombCount;
  int m_iElevatorAniFrame;
  boolean m_bElevator;
  
  
  int m_iBossHP;
  String m_iEPBonus;
  String m_iScore;
  String m_iQuestTime;
  int m_iEnemyScoreAniFrame;
  
// BOSS XY
  int[] m_iBossXY;
  String m_iTimeTotal;
  int m_iTimeAniFrame;
  String m_iTimeAdd;
  
  short m_iWeaponSlot;
 // GAME STATE
   int t_iGameMission2;
   int t_iGameState;

   
   // Applies a shot to objects and spawns ground/wall effects; returns true only when a type 8 object is hit.
   boolean checkObject(int shotX, int shotY, int flag)
   {
	   if(Integer.parseInt(g_Weapon[m_iWeaponSlot].type)==1&&flag==0)
	   {
		   
	   }
	   boolean isFound = false;
	   
	   int tempLayer,tempSize;
	   tempLayer = tempSize = 0;
	   // Nothing happens outside game state 40: no damage, no ground or wall effects, and the
	   // result is false.
	   if(t_iGameState!=40) return false;
	   for( int i=0 ; i< m_iObecjtNum ; i++ )
	   {
		   if( g_Object[i].state==1 || 
				   g_Object[i].state==2 )
		   {
			   short 	hitX 	= g_Object[i].hitX;
			   short 	hitY 	= g_Object[i].hitY;
			   
			   // Object positions are stored relative to m_iBossXY. Type 10 ignores that offset
			   // and is tested 60 above its own y.
			   int tempX = g_Object[i].x+m_iBossXY[0];
			   int tempY = g_Object[i].y+m_iBossXY[1];
			   if(g_Object[i].type==10){
				   tempY = g_Object[i].y-60;
			   }
			   
			   if((AABS(tempX, shotX)<= hitX ) && 
					   (AABS(tempY, shotY)<= hitY ))
			   {
				   // A hit on type 8 returns true at once, and a hit on type 7 returns false at
				   // once. Either way the remaining objects and both effect passes are skipped.
				   // Type 6 goes on only while its action is 7.
				   if(g_Object[i].type==8) return true;
				   else if(g_Object[i].type==7) return false;
				   else if(g_Object[i].type==6){
					   if(g_Object[i].action!=7) return false;
				   }
				   
				   if( (g_Object[i].type==18 || g_Object[i].type==9|| g_Object[i].type==12
						   || g_Object[i].type==10|| g_Object[i].type==3
						   || g_Object[i].type==4|| g_Object[i].type==15
						   || g_Object[i].type==16|| g_Object[i].type==17)
						   && g_Object[i].frame==0)
					   
				   {
					   // The frame changes only from 0, so repeated hits do not restart an
					   // animation that is already running.
					   g_Object[i].frame = 2;

					   if(g_Object[i].type==10)
					   {
						   if(t_iGameMission2==3){
							   // On mission 3, hp below 10000 gives deadType 2 and hp below 20000
							   // gives deadType 1. Elsewhere only hp below 10000 gives deadType 1.
							   if(g_Object[i].hp<10000) g_Object[i].deadType = 2;
							   else if(g_Object[i].hp<20000) g_Object[i].deadType = 1;
							   
						   }
						   else{
							   if(g_Object[i].hp<10000) g_Object[i].deadType = 1;
						   }
					   }
					   else if(g_Object[i].type==16) addEP(1);
					   else if(g_Object[i].type==18) addEP(5);
				   }
				   else if(g_Object[i].type==13&&g_Object[i].frame==0) g_Object[i].frame = 5;
				   else if(g_Object[i].type==14&&g_Object[i].frame==0) g_Object[i].frame = 2;
				   
				   // MIDDLE GAME BOSS
				   if(g_Object[i].type==18){

					   // The boss HP drops only while m_iBossXY[0] is 0. The 20 points are awarded
					   // whenever the HP is not negative, so a hit that lands exactly on 0 still
					   // scores.
					   if(m_iBossXY[0]==0) m_iBossHP-=setDamage(i, -4, true);
					   
					   if(m_iBossHP<0) m_iBossHP = 0;
					   else addScore(20);
				   }
				   else g_Object[i].hp -= setDamage(i, -2, true);
				   
				   
				   if(g_Object[i].type==13){ // brick goldy
					   // The counter is kept as a decimal string and parsed on every hit, so a
					   // non-numeric value throws NumberFormatException. Every 20th hit pays 1
					   // gold and the counter restarts at 0.
					   int s_brickGoldCount=Integer.parseInt(m_iBrickGoldCount);
					   if((++s_brickGoldCount)>=20){
						   addGold(1);
						   addGoldEffect(g_Object[i].x, 
								   g_Object[i].y, Integer.parseInt(g_Object[i].gold));

						   s_brickGoldCount=0;
					   }
					   m_iBrickGoldCount = s_brickGoldCount+"";
				   }
				   else if(g_Object[i].type==4)
				   {
					   // Type 4 is pinned at 1 hp after damage, so it never reaches the dead
					   // branch from this method.
					   g_Object[i].hp = 1;
				   }
				   else{
					   // Type 18 keeps its health in m_iBossHP, so setObjectHP is not used for it.
					   if(g_Object[i].type!=18)setObjectHP(i);
				   }
				   
				   if(g_Object[i].hp<=0)// DEAD
				   {
					   blockObject(i);
				   }
				   else{ // ATTACK
					   if(g_Object[i].type==2 && g_Object[i].ani==0)
						   g_Object[i].ani = 2;
				   }
			   }
		   }
	   }
	   
	   // The ground pass runs whether or not any object was hit. Only shotY (and shotX on mission
	   // 3) decide the layer.
	   if(t_iGameMission2==3){
		   if(shotX>=210 && shotX<=680	&& shotY>=430){
			   isFound = true;
			   g_GroundEffect.layer[m_iGroundEffectIdx] = 2;
		   }
		   else if(shotX>=260 && shotX<=670 && shotY>=363 && shotY<430){
			   isFound = true;
			   g_GroundEffect.layer[m_iGroundEffectIdx] = 1;
		   }
	   }
	   else if(t_iGameMission2==9){
		   
		   // The bands are tested from the bottom up, so each else-if sees only shots above the
		   // previous threshold. For example, shotY 415 gives type 1, layer 2.
		   if(shotY>=450){
			   isFound = true;
			   g_GroundEffect.type[m_iGroundEffectIdx] = 0;
			   g_GroundEffect.layer[m_iGroundEffectIdx] = 2;
		   }
		   else if(shotY>=410){
			   isFound = true;
			   g_GroundEffect.type[m_iGroundEffectIdx] = 1;
			   g_GroundEffect.layer[m_iGroundEffectIdx] = 2;
		   }
		   else if(shotY>=380){
			   isFound = true;
			   g_GroundEffect.type[m_iGroundEffectIdx] = 2;
			   g_GroundEffect.layer[m_iGroundEffectIdx] = 0;
		   }
		   else if(shotY>=360){
			   isFound = true;
			   g_GroundEffect.type[m_iGroundEffectIdx] = 3;
			   g_GroundEffect.layer[m_iGroundEffectIdx] = 0;
		   }
		   else if(shotY>=340){
			   isFound = true;
			   g_GroundEffect.type[m_iGroundEffectIdx] = 4;
			   g_GroundEffect.layer[m_iGroundEffectIdx] = 0;
		   }
		   else if(shotY>=320){
			   isFound = true;
			   g_GroundEffect.type[m_iGroundEffectIdx] = 5;
			   g_GroundEffect.layer[m_iGroundEffectIdx] = 0;
		   }
	   }
	   else{
		   if(shotY>=430){
			   isFound = true;
			   g_GroundEffect.layer[m_iGroundEffectIdx] = 2;
		   }
		   else if(shotY>=363 && shotY<430){
			   isFound = true;
			   g_GroundEffect.layer[m_iGroundEffectIdx] = 1;
		   }	   
	   }
	   if(isFound)
	   {
		   
		   g_GroundEffect.x[m_iGroundEffectIdx] = shotX;
		   g_GroundEffect.y[m_iGroundEffectIdx] = shotY;
		   g_GroundEffect.ani[m_iGroundEffectIdx] = 1;
		   m_iGroundEffectIdx++;
		   // The ground effects form a ring of 10 slots, and the oldest slot is overwritten first.
		   if(m_iGroundEffectIdx>=10) m_iGroundEffectIdx = 0;
		   // isFound is cleared here so the wall pass below starts from false.
		   isFound = false;
	   }
	   if( t_iGameMission2 == 0)
	   {
		   // The first matching box wins. Boxes that share an edge, such as x 79 here, resolve to
		   // the earlier box.
		   if(shotX>=687 && shotX<=800 && shotY>=255 && shotY<=453){
			   isFound = true;
			   tempLayer = 3;
			   tempSize = 1;
		   }
		   else if(shotX>=0 && shotX<=79 && shotY>=180 && shotY<=339){
			   isFound = true;
			   tempLayer = 0;
			   tempSize = 0;
		   }
		   else if(shotX>=79 && shotX<=154 && shotY>=247 && shotY<=340){
			   isFound = true;
			   tempLayer = 0;
			   tempSize = 0;
		   }
		   else if(shotX>=157 && shotX<=189 && shotY>=194 && shotY<=336){
			   isFound = true;
			   tempLayer = 0;
			   tempSize = 0;
		   }
		   else if(shotX>=618 && shotX<=718 && shotY>=193 && shotY<=224){
			   isFound = true;
			   tempLayer = 0;
			   tempSize = 0;
		   }
		   else if(shotX>=614 && shotX<=687 && shotY>=225 && shotY<=349){
			   isFound = true;
			   tempLayer = 0;
			   tempSize = 0;
		   }
	   }
	   else if( t_iGameMission2 == 4)
	   {
		   if(shotX>=106 && shotX<=315 && shotY>=399 && shotY<=452){
			   isFound = true;
			   tempLayer = 3;
			   tempSize = 1;
		   }
		   else if(shotX>=75 && shotX<=168 && shotY>=278 && shotY<=384){
			   isFound = true;
			   tempLayer = 0;
			   tempSize = 0;
		   }
		   else if(shotX>=168 && shotX<=219 && shotY>=335 && shotY<=389){
			   isFound = true;
			   tempLayer = 1;
			   tempSize = 0;
		   }
		   else if(shotX>=399 && shotX<=563 && shotY>=348 && shotY<=386){
			   isFound = true;
			   tempLayer = 1;
			   tempSize = 0;
		   }
		   else if(shotX>=707 && shotX<=800 && shotY>=278 && shotY<=384){
			   isFound = true;
			   tempLayer = 0;
			   tempSize = 0;
		   }
		   else if(shotY>=205 && shotY<=278){
			   isFound = true;
			   tempLayer = 0;
			   tempSize = 0;
		   }
	   }
	   else if( t_iGameMission2 == 6)
	   {

		   if(shotX>=34 && shotX<=314 && shotY>=453 && shotY<=512){
			   isFound = true;
			   tempLayer = 2;	
			   tempSize = 1;
		   }
		   else if(shotX>=55 && shotX<=172 && shotY>=181 && shotY<=322){
			   isFound = true;
			   tempLayer = 0;
			   tempSize = 0;
		   }
		   else if(shotX>=172 && shotX<=236 && shotY>=236 && shotY<=338){
			   isFound = true;
			   tempLayer = 0;
			   tempSize = 0;
		   }
		   else if(shotX>=257 && shotX<=363 && shotY>=105 && shotY<=177){
			   isFound = true;
			   tempLayer = 0;
			   tempSize = 0;
		   }
		   else if(shotX>=345 && shotX<=423 && shotY>=187 && shotY<=327){
			   isFound = true;
			   tempLayer = 0;
			   tempSize = 0;
		   }
		   else if(shotX>=423 && shotX<=470 && shotY>=102 && shotY<=330){
			   isFound = true;
			   tempLayer = 0;
			   tempSize = 0;
		   }
		   else if(shotX>=513 && shotX<=800 && shotY>=146 && shotY<=323){
			   isFound = true;
			   tempLayer = 0;
			   tempSize = 0;
		   }
	   }
	   else if( t_iGameMission2 == 9){ // BOSS
		   if(shotX>=m_iBossXY[0]+240 && shotX<=m_iBossXY[0]+580 
				   && shotY>=m_iBossXY[1]+300 && shotY<=m_iBossXY[1]+330){
			   isFound = true;
			   tempLayer = 1;	
			   tempSize = 1;
		   }
		   else if(shotX>=m_iBossXY[0]+300 && shotX<=m_iBossXY[0]+450 
				   && shotY>=m_iBossXY[1]+345 && shotY<=m_iBossXY[1]+395){
			   isFound = true;
			   tempLayer = 2;	
			   tempSize = 1;
		   }
		   else if(shotX>=m_iBossXY[0]+451 && shotX<=m_iBossXY[0]+630 
				   && shotY>=m_iBossXY[1]+330 && shotY<=m_iBossXY[1]+395){
			   isFound = true;
			   tempLayer = 2;	
			   tempSize = 1;
		   }
		   else if(shotX>=m_iBossXY[0]+631 && shotX<=m_iBossXY[0]+740 
				   && shotY>=m_iBossXY[1]+310 && shotY<=m_iBossXY[1]+395){
			   isFound = true;
			   tempLayer = 2;
			   tempSize = 1;
		   }
		   else if(shotX>=m_iBossXY[0]+250 && shotX<=m_iBossXY[0]+470 
				   && shotY>=m_iBossXY[1]+255 && shotY<=m_iBossXY[1]+272){
			   isFound = true;
			   tempLayer = 1;
			   tempSize = 0;
		   }
	   }
	   else if( t_iGameMission2 == 12){
		   if(shotY<=290){
			   isFound = true;
			   // Mission 12 uses layer -1 for anything at or above y 290.
			   tempLayer = -1;
			   tempSize = 0;   
		   }

	   }
	   else{
		   if( shotX<=109  && shotY<=486){
			   isFound = true;
			   tempLayer = 2;	
			   tempSize = 1;
		   }
		   else if(shotX>143 && shotX<=190 && shotY>=178 && shotY<=360){
			   isFound = true;
			   tempLayer = 1;	
			   tempSize = 1;
		   }
		   else if(shotX>=669 && shotX<=747 && shotY>=247 && shotY<=414){
			   isFound = true;
			   tempLayer = 1;
			   tempSize = 1;
		   }
		   else if(shotX>=661 && shotX<=732 && shotY>=191 && shotY<=230){
			   isFound = true;
			   tempLayer = 1;
			   tempSize = 0;
		   }
		   else if(shotX>=511 && shotX<=618 && shotY>=207 && shotY<=288){
			   isFound = true;
			   tempLayer = 0;
			   tempSize = 0;
		   }
		   else if(shotX>=317 && shotX<=395 && shotY>=293 && shotY<=366){
			   isFound = true;
			   tempLayer = 0;
			   tempSize = 0;
		   }
		   else if(shotX>=212 && shotX<=365 && shotY>=209 && shotY<=258){
			   isFound = true;
			   tempLayer = 0;
			   tempSize = 0;
		   }
		   else if(shotX>=190 && shotX<=258 && shotY<=209){
			   isFound = true;
			   tempLayer = 0;
			   tempSize = 0;
		   }
		   else if(shotX>258 && shotX<=324 && shotY<=209){
			   isFound = true;
			   tempLayer =  -1;	
			   tempSize = 0;
		   }
		   else if(shotX>=143 && shotX<=190 && shotY<=178){
			   isFound = true;
			   tempLayer = 0;
			   tempSize = 0;
		   }
	   }
	   
	   if(isFound)
	   {
		   // PUT WALL EFFECT
		   int tempN = 1;
		   // Weapon type 1 makes up to 5 attempts. Each attempt is kept only when Rand(0,2)
		   // returns 0 and is jittered by Rand(-15,15) on each axis.
		   if(Integer.parseInt(g_Weapon[m_iWeaponSlot].type)==1) tempN = 5;
		   for(int i=0;i<tempN;i++){
			   
			   if(Rand(0,2)==0){
		   g_WallEffect.size[m_iWallEffectIdx] = tempSize;
		   g_WallEffect.layer[m_iWallEffectIdx] = tempLayer;
		   if(Integer.parseInt(g_Weapon[m_iWeaponSlot].type)==1){
			   // Wall effects are stored relative to m_iBossXY, which is the reverse of the object
			   // test that adds the offset.
			   g_WallEffect.x[m_iWallEffectIdx] = Rand(-15,15)+shotX-m_iBossXY[0];
			   g_WallEffect.y[m_iWallEffectIdx] = Rand(-15,15)+shotY-m_iBossXY[1];   
		   }
		   else{
			   g_WallEffect.x[m_iWallEffectIdx] = shotX-m_iBossXY[0];
			   g_WallEffect.y[m_iWallEffectIdx] = shotY-m_iBossXY[1];
		   }
		   g_WallEffect.ani[m_iWallEffectIdx] = 1;
		   m_iWallEffectIdx++;
		   // The wall effects form a ring of 20 slots.
		   if(m_iWallEffectIdx>=20) m_iWallEffectIdx = 0;
			   }}
	   }
	   return false;
   }
   
   
   void blockObject(int i){
	   int s_score 	= Integer.parseInt(g_Object[i].score);
	   int s_gold 	= Integer.parseInt(g_Object[i].gold);
	   int s_epBonus= Integer.parseInt(m_iEPBonus);
	   
	   // hp is zeroed before the per-type handling. Case 1 then raises it back to 100.
	   g_Object[i].hp 		= 0;

	   if(g_Object[i].type==9||g_Object[i].type==12||g_Object[i].type==14
			   ||g_Object[i].type==3||g_Object[i].type==15||g_Object[i].type==10)
		   addAchieve(8);
	   
	   // Every type except 13 gives 24 EP and a gold popup at the object's position plus
	   // m_iBossXY.
	   if(g_Object[i].type!=13)
	   {
		   addEP(24);
		   addGoldEffect(g_Object[i].x+m_iBossXY[0], 
				   g_Object[i].y+m_iBossXY[1], s_gold);
	   }
	   
	   switch(g_Object[i].type)
	   {
	   // ani counts kills. The object stays alive (hp 100) until the fourth call, which resets it
	   // and pays out.
	   case 1:
		   g_Object[i].ani++;
		   g_Object[i].hp = 100;
		   g_Object[i].frame = 3;
		   if(g_Object[i].ani==4){
			   g_Object[i].ani = 0;
			   g_Object[i].state = 0;
			   addGold(s_gold);
			   
			   // The score is shifted left by m_iEPBonus. For example, 100 with a bonus of 2 gives
			   // 400.
			   addScore((s_score<<s_epBonus));
			   
			   addEnemyScore	(g_Object[i].x			, 
					   			g_Object[i].y	, 1, (s_score<<s_epBonus));
			   
			   SetSound(24,false);
		   }
		   break;
	   case 2:
		   g_Object[i].state 	= 3;
		   g_Object[i].ani		= 3;
		   
		   addGold(s_gold);
		   
		   addScore((s_score<<s_epBonus));
		   
		   addEnemyScore	(g_Object[i].x			, 
				   				g_Object[i].y	, 1, (s_score<<s_epBonus));
		   
		   SetSound(52,false);
		   // The count grows on every call, but the next object is switched on and 10 seconds are
		   // added only while the count is 8 or less.
		   if((++m_iObecjtCount)<=8) {
			   g_Object[m_iObecjtCount].state = 1;
			   addTime((short)10);
		   }

		   // m_iEnemyDeadCount is set to the maximum whenever the count is a multiple of 3.
		   if(m_iObecjtCount%3==0) 	m_iEnemyDeadCount = m_iEnemyCountMax+"";
		   
		   
		   break;
	   case 13: // GOLDY
	   	   // Goldy adds directly to the m_iScore string instead of going through addScore. Its
	   	   // popup appears only while m_iEnemyScoreAniFrame is 0.
	   	   int s_score2 = Integer.parseInt(m_iScore);
		   s_score2+=(s_score<<s_epBonus);
		   m_iScore = s_score2+"";
		   if(m_iEnemyScoreAniFrame==0){
			   addEnemyScore(g_Object[i].x , g_Object[i].y, 1, (s_score<<s_epBonus));
		   }
		   addStageMissionExp(19 ,(s_score<<s_epBonus));
		   break;
	   case 12:
	   case 9:
		   delEnemy(g_Object[i].x, 
				   g_Object[i].y, 150, 150);
		   
		   g_Object[i].ani = 5;
		   g_Object[i].state 	= 0;
		   addGold(s_gold);
		   
		   addScore((s_score<<s_epBonus));
		   
		   addEnemyScore	(g_Object[i].x			, 
				   g_Object[i].y, 1, (s_score<<s_epBonus));
		   
		   SetSound(52,false);
		   
		   break;
	   case 14:
		   g_Object[i].state 	= 0;
		   g_Object[i].ani		= 5;
		   
		   addGold(s_gold);
		   
		   addScore((s_score<<s_epBonus));
		   
		   addEnemyScore	(g_Object[i].x			, 
				   g_Object[i].y	, 1, (s_score<<s_epBonus));
		   
		   SetSound(52,false);
		   break;
	   case 17:
		   delEnemy(g_Object[i].x+0, 
				   g_Object[i].y+0, 100, 100);
		   g_Object[i].ani = 5;
		   g_Object[i].state 	= 0;
		   addGold(s_gold);
		   
		   addScore((s_score<<s_epBonus));
		   
		   addEnemyScore	(g_Object[i].x			, 
				   g_Object[i].y	, 1, (s_score<<s_epBonus));
		   
		   SetSound(52,false);
	   	   addStageMissionExp(22 ,1);
		   break;
	   case 15:
		   delEnemy(g_Object[i].x, 
				   g_Object[i].y, 150, 150);
		   g_Object[i].ani = 8;
		   g_Object[i].state 	= 0;
		   addGold(s_gold);
		   
		   addScore((s_score<<s_epBonus));
		   
		   addEnemyScore	(g_Object[i].x			, 
				   g_Object[i].y	, 1, (s_score<<s_epBonus));
		   
		   SetSound(52,false);
		   addShakeAniFrame(4);
		   break;
	   case 16:
		   delEnemyAll();
		   g_Object[i].ani = 7;
		   g_Object[i].state 	= 0;
		   addGold(s_gold);
		   // The score depends on the elevator bomb count with a floor of 3000. For example, 175
		   // gives 17*200 = 3400, while 120 gives 2400, which is raised to 3000.
		   s_score = (m_iElevatorBombCount/10)*200;
		   if(s_score<3000) s_score = 3000;
		   
		   addScore((s_score<<s_epBonus));
		   
		   addEnemyScore	(g_Object[i].x			, 
				   g_Object[i].y	, 1, (s_score<<s_epBonus));
		   
		   SetSound(52,false);
		   
		   addShakeAniFrame(4);
		   
		   m_iWhiteAniFrame = 2;
		   // With 2 frames this gives 255/2+1 = 128.
		   m_iWhiteN = (255/m_iWhiteAniFrame)+1;
		   m_bElevator = true;
		   m_iElevatorAniFrame = 12*3+1;
		   break;
	   case 10:
		   g_Object[i].ani = 10;
		   g_Object[i].state 	= 0;
		   addGold(s_gold);
		   
		   addScore((s_score<<s_epBonus));
		   
		   addEnemyScore	(g_Object[i].x			, 
				   g_Object[i].y	, 1, (s_score<<s_epBonus));
		   
		   SetSound(52,false);
		   
		   break;
	   case 3:
		   g_Object[i].ani = 5;
		   
		   // Mission 9 uses ani 3 instead of 5.
		   if(t_iGameMission2==9) g_Object[i].ani = 3;
		   g_Object[i].state 	= 0;
		   addGold(s_gold);
		   
		   addScore((s_score<<s_epBonus));
		   
		   addEnemyScore	(g_Object[i].x			, 
				   g_Object[i].y	, 1, (s_score<<s_epBonus));
		   
		   SetSound(24,false);
		   break;
	   default:
		   break;
	   }
   }
   
   void addTime(short sec){
	   int s_timeAdd 	= Integer.parseInt(m_iTimeAdd);
	   int s_questTime 	= Integer.parseInt(m_iQuestTime);
	   // The parsed value is replaced by sec, so the result depends only on sec. Parsing still
	   // throws if m_iTimeAdd is not numeric.
	   s_timeAdd = sec;
	   // sec is scaled by 10 and capped at m_iTimeTotal. For example, 10 adds 100.
	   s_questTime+=s_timeAdd*10;
	   if(s_questTime>Integer.parseInt(m_iTimeTotal))
		   s_questTime=Integer.parseInt(m_iTimeTotal);
	   m_iTimeAniFrame = 30;
	   m_iTimeAdd = s_timeAdd+"";
	   m_iQuestTime = s_questTime+"";
   }

   
   int setHeadY(int i){

	   int headY;
	   int s_level = Integer.parseInt(g_PlayInfo.level);
	   // The base is 6 for weapon type 3, 4 for type 2 and 5 otherwise. For example, a type 2
	   // weapon with item bonus 1 below level 6 gives 4+1+1 = 6.
	   if(Integer.parseInt(g_Weapon[m_iWeaponSlot].type)==3) headY = 6;
	   else if(Integer.parseInt(g_Weapon[m_iWeaponSlot].type)==2) headY = 4;
	   else headY = 5;
	   
	   // Enemy type 7 loses 3 only while m_iEPAniFrame is 0.
	   if(g_Enemy[i].type==7&&m_iEPAniFrame==0) headY-=3;
	   headY+=Integer.parseInt(m_iItemHeadShot);
	   if(Integer.parseInt(m_iCharacter)==3) headY++;
	   if(Integer.parseInt(m_iBlackBoxEffect)==2) headY++;
	   if(s_level<6) headY++;
	   
	   return headY;   
   }
    
}
