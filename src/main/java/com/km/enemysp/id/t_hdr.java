/*
 * Adds two int fields, nPacketLength and nCode, to TStoreGXG.
 */
package com.km.enemysp.id;

class t_hdr extends TStoreGXG
{
	int nPacketLength;
	int nCode;
	
	}
