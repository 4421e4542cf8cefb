/*
 * Builds an 8-byte SMS receive request that holds only the length and code header, with no end
 * byte after it.
 */
package com.km.enemysp.id;

class STSMSReceiveAsk extends t_hdr {
	public STSMSReceiveAsk() {
		nPacketLength = 8;
		nCode = Protocol_Java.PTS_SMS_RECEIVE;
	}

	public byte[] SetData()	{
		byte[] nPackets = new byte[nPacketLength];

		int nOffset = 0;

		System.arraycopy(UUtils.getByte4(nPacketLength),0,nPackets, nOffset, 4 );
		nOffset += 4;

		System.arraycopy(UUtils.getByte4(nCode),0,nPackets, nOffset, 4);

		return nPackets;
	}
}
