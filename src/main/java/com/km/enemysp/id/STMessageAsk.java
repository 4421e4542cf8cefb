/*
 * Builds a 12-byte message request with nLocate written at offset 8, after the length and code
 * header.
 */
package com.km.enemysp.id;

class STMessageAsk extends t_hdr {
	public STMessageAsk() {
		nPacketLength = 12;
		// PTS_MESSAGE has the same value as PTC_MESSAGE_ASK, which STMessage sets for its reply.
		nCode = Protocol_Java.PTS_MESSAGE;
	}
	
	public byte[] SetData(int nLocate)	{
		byte[] nPackets = new byte[nPacketLength];
		
		int nOffset = 0;
		
		System.arraycopy(UUtils.getByte4(nPacketLength),0,nPackets, nOffset, 4 );
		nOffset += 4;
		
		System.arraycopy(UUtils.getByte4(nCode),0,nPackets, nOffset, 4);
		nOffset += 4;
		
		System.arraycopy(UUtils.getByte4(nLocate),0,nPackets, nOffset, 4 );
		nOffset += 4;
		
		return nPackets;
	}
}
