/*
 * Builds the 536-byte charge request: a length and code header, then four 4-byte fields, then up
 * to 512 bytes of use history text, with unused bytes left zero.
 */
package com.km.enemysp.id;

class STChargeAsk extends t_hdr {
	public STChargeAsk() {
		// 536 = 24 bytes of ints plus a 512-byte history area starting at offset 24.
		nPacketLength = 536;
		nCode = Protocol_Java.PTC_CHARGE_ASK;
	}
	
	public byte[] SetData(int nType, int nIndex, int nChargeType, int UseHistorySize, String UseHistory)	{
		byte[] nPackets = new byte[nPacketLength];

		int nOffset = 0;
		
		System.arraycopy(UUtils.getByte4(nPacketLength),0,nPackets, nOffset, 4);
		nOffset += 4;
		
		System.arraycopy(UUtils.getByte4(nCode),0,nPackets, nOffset, 4 );
		nOffset += 4;
		
		System.arraycopy(UUtils.getByte4(nType),0,nPackets, nOffset, 4 );
		nOffset += 4;
		
		// Takes only the first four bytes of the getByte8 encoding, so this field stays 4 bytes
		// wide like its neighbours.
		System.arraycopy(UUtils.getByte8(nIndex),0,nPackets, nOffset, 4 ); // Long
		nOffset += 4;
		
		System.arraycopy(UUtils.getByte4(nChargeType),0,nPackets, nOffset, 4 );
		nOffset += 4;
		
		System.arraycopy(UUtils.getByte8(UseHistorySize),0,nPackets, nOffset, 4 );
		nOffset += 4;

		// UseHistory 복사.
		if(UseHistory.length() <= 512) {
			for (int i = 0; i < UseHistory.length(); i++) {
				nPackets[i + nOffset] = (byte)UseHistory.charAt(i);
			}
		}

		return nPackets;
	}
}
