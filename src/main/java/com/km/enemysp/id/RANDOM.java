/*
 * Plain holder of three fields, value, idx and t, with no behavior.
 */
package com.km.enemysp.id;

class RANDOM {
	int value;
	int idx;
	long t;
}
