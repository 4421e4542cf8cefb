/*
 * Holds a single rank value, nRank, with no behavior.
 */
package com.km.enemysp.id;

class STRank2Node {
	int nRank;
}
