/*
 * Builds the 20-byte pre-charge request: length, code, type, index and charge type, each 4 bytes
 * wide.
 */
package com.km.enemysp.id;

class STPreChargeAsk extends t_hdr {
	public STPreChargeAsk() {
		nPacketLength = 20;
		nCode = Protocol_Java.PTC_PRE_CHARGE_ASK;
	}
	
	public byte[] SetData(int nType, int nIndex, int nChargeType)	{
		byte[] nPackets = new byte[nPacketLength];

		int nOffset = 0;
		
		System.arraycopy(UUtils.getByte4(nPacketLength),0,nPackets, nOffset, 4);
		nOffset += 4;
		
		System.arraycopy(UUtils.getByte4(nCode),0,nPackets, nOffset, 4 );
		nOffset += 4;
		
		System.arraycopy(UUtils.getByte4(nType),0,nPackets, nOffset, 4 );
		nOffset += 4;
		
		// Only the first four bytes of the getByte8 encoding are copied, so the field stays 4
		// bytes wide and charge type lands at offset 16.
		System.arraycopy(UUtils.getByte8(nIndex),0,nPackets, nOffset, 4 ); // Long
		nOffset += 4;
		
		System.arraycopy(UUtils.getByte4(nChargeType),0,nPackets, nOffset, 4 );
		nOffset += 4;
		
		return nPackets;
	}
}
