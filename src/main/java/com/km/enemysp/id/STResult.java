/*
 * Base for decoded replies, adding the nResult code field to the header.
 */
package com.km.enemysp.id;

class STResult extends t_hdr {
	int nResult;
}
