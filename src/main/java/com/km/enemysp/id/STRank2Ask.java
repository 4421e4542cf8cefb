/*
 * Builds a rank submission: the header, a point index, an 8-byte point and up to 128 bytes of
 * extra text, followed by an end byte.
 */
package com.km.enemysp.id;

class STRank2Ask extends t_hdr {
	int nPointIndex;
	long nPoint;
	
	public STRank2Ask() {
		// 148 = 8 + 4 + 8 + 128, and the array gets one more byte for the end marker at index 148.
		nPacketLength = 148;
		nCode = Protocol_Java.PTS_RANK2;
	}
	
	public byte[] SetData(int nPointIndex, long nPoint, String szExtraData)	{
		byte[] nPackets = new byte[nPacketLength + 1];

		int nOffset = 0;
		
		System.arraycopy(UUtils.getByte4(nPacketLength),0,nPackets, nOffset, 4);
		nOffset += 4;
		
		System.arraycopy(UUtils.getByte4(nCode),0,nPackets, nOffset, 4 );
		nOffset += 4;

		System.arraycopy(UUtils.getByte4(nPointIndex),0,nPackets, nOffset, 4 );
		nOffset += 4;
		
		System.arraycopy(UUtils.getByte8(nPoint),0,nPackets, nOffset, 8 );
		nOffset += 8;
		
		// Text over 128 chars writes neither the text nor the end byte, leaving both zero.
		if(szExtraData.length() <= 128) {
			for(int i = 0; i < szExtraData.length(); i++) {
				nPackets[i + nOffset] = (byte)szExtraData.charAt(i);
			}

			nPackets[nPacketLength] = 23;
		} 

		return nPackets;
	}
}
