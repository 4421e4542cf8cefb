/*
 * Holds one game entity's fields, with score and gold kept as text starting at "0".
 */
package com.km.enemysp.id;

class OBJECT
{
	int x;
	int y;
	int y2;
	short type;
	int hp;
	short ani;
	short frame;
	short hostage;
	short action;
	short state;
	short deadType;
	short motion;
	short attack;
	short layer;
	short speed;
	short buildtype;
	short attackTime;
	short hitX;
	short hitY;
	String score = "0";
	String gold = "0";
	int hpt;
}
