/*
 * Lists five states, STATE_NONE through STATE_CLOSE, with STATE_OPENING and STATE_CLOSEING between
 * them.
 */
package com.km.enemysp.id;

enum READYBOARDSTATE {
	STATE_NONE,
	STATE_OPENING,
	STATE_OPEN,
	STATE_CLOSEING,
	STATE_CLOSE,
};
