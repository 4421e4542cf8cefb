/*
 * Builds a rank request: a 12-byte header from SetHeader, then the length and code, then fifteen
 * 8-byte points, then an end byte.
 */
package com.km.enemysp.id;

class STRankAsk extends t_hdr {
	public STRankAsk() {
		nPacketLength = 128;
		nCode = Protocol_Java.PTC_RANK_ASK;
	}
	
	public byte[] SetData(long nPointList[])	{
		// 12 + 8 + 15 * 8 = 140 bytes, plus the end byte at index 140, gives 141. nPacketLength
		// 128 covers only the 8 + 120 inner bytes.
		byte[] nPackets = new byte[nPacketLength + 12 + 1];
		long nPoint[] = new long[15];
		
		int nOffset = 0;
		
		byte[] packetHeader = SetHeader(nPacketLength + 1);
		System.arraycopy(packetHeader,0,nPackets, nOffset, 12);
		nOffset += 12;
		
		System.arraycopy(UUtils.getByte4(nPacketLength),0,nPackets, nOffset, 4);
		nOffset += 4;
		
		System.arraycopy(UUtils.getByte4(nCode),0,nPackets, nOffset, 4 );
		nOffset += 4;
		
		// nPointList must have at least 15 entries or this loop throws.
		for (int i = 0; i < 15; i++) {
			nPoint[i] = nPointList[i];
			System.arraycopy(UUtils.getByte8(nPointList[i]),0,nPackets, nOffset, 8 );
			nOffset += 8;
		}

		nPackets[nPacketLength + 12] = 23; // end character

		return nPackets;
		
	}
}
