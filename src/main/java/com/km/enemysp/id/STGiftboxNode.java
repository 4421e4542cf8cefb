/*
 * Holds up to ten gift entries as three parallel arrays indexed alike.
 */
package com.km.enemysp.id;

class STGiftboxNode {
	int[] nSEQ = new int[10];
	String[] szSendDate = new String[10];
	String[] szMessage = new String[10];

	public STGiftboxNode() {
	}
}
