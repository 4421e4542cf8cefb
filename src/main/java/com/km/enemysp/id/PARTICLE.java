/*
 * Holds one particle's size, animation value and position.
 */
package com.km.enemysp.id;

class PARTICLE
{
	int size;
	int ani;
	int x, y;
}
