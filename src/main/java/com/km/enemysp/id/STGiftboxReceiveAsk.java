/*
 * Builds a 12-byte gift receive request that carries the chosen entry's nSEQ after the length and
 * code header.
 */
package com.km.enemysp.id;

class STGiftboxReceiveAsk extends t_hdr {
	public STGiftboxReceiveAsk() {
		nPacketLength = 12;
		// This code's value equals PTC_GIFTBOX_RECEIVE_ASK.
		nCode = Protocol_Java.PTS_GIFTBOX_RECEIVE;
	}
	
	public byte[] SetData(int nSEQ)	{
		byte[] nPackets = new byte[nPacketLength];
		
		int nOffset = 0;
		
		System.arraycopy(UUtils.getByte4(nPacketLength),0,nPackets, nOffset, 4);
		nOffset += 4;
		
		System.arraycopy(UUtils.getByte4(nCode),0,nPackets, nOffset, 4 );
		nOffset += 4;
		
		System.arraycopy(UUtils.getByte4(nSEQ),0,nPackets, nOffset, 4 );
		nOffset += 4;
		
		return nPackets;
	}
}
