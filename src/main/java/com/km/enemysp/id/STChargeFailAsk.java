/*
 * Builds the 32-byte charge failure request. It is laid out like the charge request, but a 12-byte
 * reserved text area takes the place of the history size and history.
 */
package com.km.enemysp.id;

class STChargeFailAsk extends t_hdr {
	public STChargeFailAsk() {
		// 32 = 20 bytes of header and ints plus 12 reserved bytes at offset 20.
		nPacketLength = 32;
		nCode = Protocol_Java.PTC_CHARGE_FAIL_ASK;
	}
	
	public byte[] SetData(int nType, int nIndex, int nChargeType, String Reserved)	{
		byte[] nPackets = new byte[nPacketLength];

		int nOffset = 0;
		
		System.arraycopy(UUtils.getByte4(nPacketLength),0,nPackets, nOffset, 4);
		nOffset += 4;
		
		System.arraycopy(UUtils.getByte4(nCode),0,nPackets, nOffset, 4 );
		nOffset += 4;
		
		System.arraycopy(UUtils.getByte4(nType),0,nPackets, nOffset, 4 );
		nOffset += 4;
		
		System.arraycopy(UUtils.getByte8(nIndex),0,nPackets, nOffset, 4 );
		nOffset += 4;
		
		System.arraycopy(UUtils.getByte4(nChargeType),0,nPackets, nOffset, 4 );
		nOffset += 4;
		
		// Reserved 복사.
		if(Reserved.length() <= 12) {
			for (int i = 0; i < Reserved.length(); i++) {
				nPackets[i + nOffset] = (byte)Reserved.charAt(i);
			}
		}

		return nPackets;
	}
}
