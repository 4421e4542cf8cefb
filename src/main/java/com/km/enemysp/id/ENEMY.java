package com.km.enemysp.id;

/**
 * One enemy slot. score, gold, ep and damage start as the string "0", never null.
 */
class ENEMY
{
	int x, y;
	int type;
	int state;
	int action;
	int ani;
	int frame;
	int motion;
	int motionFrame;
	int position;
	int speed;
	int layer;
	int attackFrame;
	int attackTime;
	int attackNum;
	int targetFrame;
	int hp, hpt;
	int armor, armort;
	int head;
	int hostage;
	int idx;
	int item;
	int level;
	int miniY;
	int deadType;
	boolean attack;
	String score = "0";
	String gold = "0";
	String ep = "0";
	String damage = "0";
}
