/*
 * Builds a 12-byte gift box list request: the length and code header followed by nCount at offset
 * 8.
 */
package com.km.enemysp.id;

class STGiftboxListAsk extends t_hdr {
	public STGiftboxListAsk() {
		nPacketLength = 12;
		// Uses the PTS code, whose value 0x02100001 equals PTC_GIFTBOX_LIST_ASK.
		nCode = Protocol_Java.PTS_GIFTBOX_LIST;
	}
	
	public byte[] SetData(int nCount)	{
		byte[] nPackets = new byte[nPacketLength];
		
		int nOffset = 0;
		
		System.arraycopy(UUtils.getByte4(nPacketLength),0,nPackets, nOffset, 4 );
		nOffset += 4;
		
		System.arraycopy(UUtils.getByte4(nCode),0,nPackets, nOffset, 4);
		nOffset += 4;
		
		System.arraycopy(UUtils.getByte4(nCount),0,nPackets, nOffset, 4);
		nOffset += 4;
		
		return nPackets;
	}
}
