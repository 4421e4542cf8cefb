/*
 * Holds a pointer position as plain integer x and y.
 */
package com.km.enemysp.id;

class PointerEvent {
	int x;
	int y;
};
