/*
 * Holds one tank's score and gold as text, plus position and animation fields.
 */
package com.km.enemysp.id;

class TANK {
	String score="0";
	short lockOn;
	String gold="0";
	short state;
	int x;
	int y;
	int action;
	int frame;
	int speed;
}
